package app.common;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class SelectionState {
  /**
   * All fields are static, so INSTANCE's accessors and direct static access read and write the
   * same values.
   */
  public static final SelectionState INSTANCE = new SelectionState();
  public static Pair<Float, Float> selectedPair;
  public static Pair<Float, Float> lastPair;
  public static boolean active;
  public static final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
  public static final SharedFlow eventFlow = FlowKt.asSharedFlow(eventChannel);

  public static Pair<Float, Float> getSelectedPair() {
    return selectedPair;
  }

  public static void setLastPair(Pair<Float, Float> lastPair) {
    SelectionState.lastPair = lastPair;
  }

  public final boolean isActive() {
    return active;
  }

  public static void set(boolean active) {
    SelectionState.active = active;
  }

  public final void setActive(boolean active) {
    SelectionState.active = active;
  }
}
