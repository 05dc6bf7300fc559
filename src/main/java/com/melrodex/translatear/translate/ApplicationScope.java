package com.melrodex.translatear.translate;

// Marker type that only tells constructor overloads apart.
public abstract class ApplicationScope {}
