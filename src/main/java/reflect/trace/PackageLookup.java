/*
 * Contract for finding a Package by name within a given class loader.
 */
package reflect.trace;

public interface PackageLookup {
    Package findPackage(ClassLoader classLoader, String packageName);
}
