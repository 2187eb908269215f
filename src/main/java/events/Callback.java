package events;

public interface Callback {
    void invoke(Object event);
}
