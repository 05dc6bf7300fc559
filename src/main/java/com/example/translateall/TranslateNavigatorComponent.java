/*
 * Entry point through which the navigator activity's Hilt base injects its fields.
 */
package com.example.translateall;

public interface TranslateNavigatorComponent {
  void inject(TranslateNavigatorActivity translateNavigatorActivity);
}
