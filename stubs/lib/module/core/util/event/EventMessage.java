package lib.module.core.util.event;

/** Stand-in for the maker's event message (not served by any registry): a code and its data. */
public class EventMessage {
    private final int code;
    private final Object data;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
