package listeners;

/**
 * Told the outcome of a rate-dialog click: 0 when no dialog was due, otherwise the stars given.
 */
public interface RateEventListener {
    void onRateEvent(int eventCount);
}
