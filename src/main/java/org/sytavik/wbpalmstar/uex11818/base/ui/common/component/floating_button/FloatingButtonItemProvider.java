/*
 * Supplies the actions for a floating action button; createItems always returns a new, empty list.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button;

import java.util.ArrayList;
import java.util.List;

public class FloatingButtonItemProvider {
    public List<HomeCombineFAB.FabAction> createItems() {
        return new ArrayList<>();
    }
}
