/*
 * Declares the chainable setters used to configure a CampaingsSectionEpoxyModel_ in an Epoxy list,
 * each returning the builder so calls can be strung together. The id overloads give the model its
 * identity, and layout picks its view resource. The listener setters are typed to the model and
 * its CampaingsSectionEpoxyHolder, so callbacks receive both.
 */
package br.com.priletor.app.main.home.epoxy.epoxymodels;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link CampaingsSectionEpoxyModel_}.
 */
public interface CampaingsSectionEpoxyModelBuilder {
  /**
   * Epoxy matches models across list rebuilds by id, so each one needs an id that is stable and
   * unique among its siblings.
   */
  CampaingsSectionEpoxyModelBuilder id(long id);

  CampaingsSectionEpoxyModelBuilder id(long id1, long id2);

  CampaingsSectionEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * The key and the number are folded into a single id, so one key can be reused with different
   * numbers.
   */
  CampaingsSectionEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  CampaingsSectionEpoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  /**
   * Several numbers are combined into one id, and null entries are permitted by the annotation.
   */
  CampaingsSectionEpoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  CampaingsSectionEpoxyModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  CampaingsSectionEpoxyModelBuilder onBind(
      OnModelBoundListener<CampaingsSectionEpoxyModel_, CampaingsSectionEpoxyModel.CampaingsSectionEpoxyHolder> onModelBoundListener);

  CampaingsSectionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CampaingsSectionEpoxyModel_, CampaingsSectionEpoxyModel.CampaingsSectionEpoxyHolder> onModelUnboundListener);

  CampaingsSectionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CampaingsSectionEpoxyModel_, CampaingsSectionEpoxyModel.CampaingsSectionEpoxyHolder> onModelVisibilityStateChangedListener);

  CampaingsSectionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CampaingsSectionEpoxyModel_, CampaingsSectionEpoxyModel.CampaingsSectionEpoxyHolder> onModelVisibilityChangedListener);

  /**
   * A null callback is allowed, as the annotation marks.
   */
  CampaingsSectionEpoxyModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
