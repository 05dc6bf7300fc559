/*
 * Callback contract that resolves a class from its name.
 */
package reflect.trace;

public interface ClassLookup {
    Class loadClass(String className);
}
