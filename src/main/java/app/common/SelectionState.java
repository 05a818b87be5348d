package app.common;

import kotlin.Pair;

import yl.a0_2;
import yl.f0_2;
import yl.h0_2;
import yl.j_2;

public final class SelectionState {
  /**
   * All fields are static, so INSTANCE's accessors and direct static access read and write the
   * same values.
   */
  public static final SelectionState INSTANCE = new SelectionState();
  public static Pair selectedPair;
  public static Pair lastPair;
  public static boolean active;
  public static final a0_2 eventChannel = h0_2.b(0, 0, null, 6, null);
  public static final f0_2 eventFlow = j_2.b(eventChannel);

  public final Pair getSelectedPair() {
    return selectedPair;
  }

  public final void setLastPair(Pair lastPair) {
    SelectionState.lastPair = lastPair;
  }

  public final boolean isActive() {
    return active;
  }

  public final void setActive(boolean active) {
    SelectionState.active = active;
  }
}
