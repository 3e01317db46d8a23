package br.com.priletor.app.consulting;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * DO NOT EDIT. This class is generated.
 */
@SuppressWarnings({"unchecked"})
public interface ConsultingDetailsArchivesEpoxyModelBuilder {
  ConsultingDetailsArchivesEpoxyModelBuilder id(long id);

  ConsultingDetailsArchivesEpoxyModelBuilder id(long id1, long id2);

  ConsultingDetailsArchivesEpoxyModelBuilder id(@Nullable CharSequence key);

  ConsultingDetailsArchivesEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  ConsultingDetailsArchivesEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ConsultingDetailsArchivesEpoxyModelBuilder id(@Nullable Number... ids);

  ConsultingDetailsArchivesEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ConsultingDetailsArchivesEpoxyModelBuilder onBind(
      OnModelBoundListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyModel.ConsultingDetailsArchivesEpoxyHolder> onModelBound);

  ConsultingDetailsArchivesEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyModel.ConsultingDetailsArchivesEpoxyHolder> onModelUnbound);

  ConsultingDetailsArchivesEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyModel.ConsultingDetailsArchivesEpoxyHolder> onModelVisibilityChanged);

  ConsultingDetailsArchivesEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConsultingDetailsArchivesEpoxyModel_, ConsultingDetailsArchivesEpoxyModel.ConsultingDetailsArchivesEpoxyHolder> onModelVisibilityStateChanged);

  ConsultingDetailsArchivesEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
