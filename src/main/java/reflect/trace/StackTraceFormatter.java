/*
 * Contract for turning a stack trace element into text in three forms.
 */
package reflect.trace;

public interface StackTraceFormatter {
    String formatFrame(StackTraceElement element);

    String formatFrameShort(StackTraceElement element);

    String formatFrameOptions(StackTraceElement element, boolean flag);
}
