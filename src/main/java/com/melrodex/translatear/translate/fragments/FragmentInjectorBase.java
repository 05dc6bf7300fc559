/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.melrodex.translatear.translate.fragments;

public abstract class FragmentInjectorBase {
}
