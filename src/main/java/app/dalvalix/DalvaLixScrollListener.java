package app.dalvalix;

import androidx.recyclerview.widget.RecyclerView;

import com.obrezo.app.ui.shows.DalvaLixFragment;

import app.databinding.DalvaLixBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DalvaLixScrollListener extends RecyclerView.OnScrollListener {

  public final DalvaLixBinding binding;

  public final DalvaLixFragment fragment;

  public DalvaLixScrollListener(DalvaLixBinding binding, DalvaLixFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    DalvaLixBinding dalvaLixBinding = binding;
    RecyclerView dalvaLixList = dalvaLixBinding.dalvaLixList;
    // The offset is read from the binding's list, not the recyclerView argument; both are the same
    // list only if this listener is attached to dalvaLixList.
    int position = dalvaLixList.computeVerticalScrollOffset();
    fragment.logger.log("Shows list view position: " + position);
    // The header gets the total vertical offset in pixels, not the per-event delta dy.
    dalvaLixBinding.header.setScrollPosition(position);
  }
}
