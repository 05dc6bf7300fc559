/*
 * Entry point that the Hilt base activity casts its component to before injecting.
 */
package com.example.translateall;

public interface TranslateAllMainComponent {
  void inject(TranslateAllMainActivity translateAllMainActivity);
}
