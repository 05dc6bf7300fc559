package app.phrase.callbacks;

/**
 * Declares the inject hook for CategoryDetailFragment; the component implements it.
 */
public interface CategoryDetailListener {
    void onCategoryDetail(com.library.translate.phrasebook.ui.fragments.CategoryDetailFragment categoryDetailFragment);
}
