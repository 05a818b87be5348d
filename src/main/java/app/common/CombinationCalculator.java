package app.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail;
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager;
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager;

/**
 * Vietnam游戏组合条数的计算器类
 * 负责计算各种玩法模式下的组合数量
 */
public final class CombinationCalculator {
    public final Map<?, ? extends Set<?>> numberSelectedMap;
    public final List<String> combinationList;

    public CombinationCalculator() {
        // Holds the map the manager returned at construction. Both builders iterate that map.
        this.numberSelectedMap = VietnamGameManager.INSTANCE.getNumberSelectedMap();
        this.combinationList = new ArrayList<>();
    }

    /**
     * 计算组合数量
     * @param combina 组合基数
     * @return 组合数量
     */
    public long countCombinations(int combina) {
        Pair<String, VietnamGameConfigDetail.SubPlayInfo> objectPair = GameConfigManager.INSTANCE.getNowGameData();
        VietnamGameConfigDetail.SubPlayInfo subPlayInfo = objectPair.getSecond();
        // With no current sub play, or when isNeedCambK is not TRUE, combina is returned
        // unchanged.
        boolean canSngle = subPlayInfo != null && Boolean.TRUE.equals(subPlayInfo.isNeedCambK()); // 是否支持排列组合

        VietnamGameConfigDetail.SubPlayInfo subPlayInfo1 = objectPair.getSecond();
        long canSnglerCombina = subPlayInfo1 != null && subPlayInfo1.getPlayDigitsNum() != null ? subPlayInfo1.getPlayDigitsNum().intValue() : 0L;

        // C(combina, k), with k from getPlayDigitsNum or 0 when absent: combina 5 and k 2 give 120
        // / (2 × 6) = 10. Combina below k gives a wrong
        // count: 1 and 2 give 0.
        return canSngle ? choose((long) combina, canSnglerCombina) : (long) combina;
    }

    private long choose(long n, long k) {
        if (k < 0 || k > n) {
            return factorial(n) / (factorial(k) * factorial(n - k));
        }
        long r = Math.min(k, n - k);
        long result = 1L;
        for (long i = 0; i < r; i++) {
            result = result * (n - i) / (i + 1);
        }
        return result;
    }

    /**
     * 计算阶乘
     */
    public long factorial(long n) {
        // n ≤ 1, including negatives, returns 1. Recursion depth equals n.
        return n <= 1 ? 1L : n * factorial(n - 1);
    }

    /**
     * 拼接每组选中号码（位数不超过1时以 | 分隔，否则以 , 分隔）
     */
    public List<String> buildPrimarySeparatedSelections() {
        List<String> selsList = new ArrayList<>();
        Pair<String, VietnamGameConfigDetail.SubPlayInfo> sub = GameConfigManager.INSTANCE.getNowGameData();
        VietnamGameConfigDetail.SubPlayInfo subPlayInfo = sub.getSecond();

        int canCut = 0;
        if (subPlayInfo != null && subPlayInfo.getDigits() != null) {
            canCut = subPlayInfo.getDigits();
        }

        // Missing digits count as 0, so the "|" separator applies.
        String split = canCut <= 1 ? "|" : ",";

        // Adds one string per map entry, in the map's iteration order.
        for (Map.Entry<?, ? extends Set<?>> entry : numberSelectedMap.entrySet()) {
            selsList.add(CollectionsKt.joinToString(
                    CollectionsKt.sorted((Iterable) entry.getValue()),
                    split,
                    "", "", -1, "...", null
            ));
        }

        return selsList;
    }

    /**
     * 拼接每组选中号码（位数不超过1时以 , 分隔，否则以 | 分隔）
     */
    public List<String> buildAlternateSeparatedSelections() {
        List<String> restsList = new ArrayList<>();
        Pair<String, VietnamGameConfigDetail.SubPlayInfo> sub = GameConfigManager.INSTANCE.getNowGameData();
        VietnamGameConfigDetail.SubPlayInfo subPlayInfo = sub.getSecond();

        int canCut = 0;
        if (subPlayInfo != null && subPlayInfo.getDigits() != null) {
            canCut = subPlayInfo.getDigits();
        }

        // The opposite choice to buildPrimarySeparatedSelections: "," when digits ≤ 1.
        String split = canCut <= 1 ? "," : "|";

        for (Map.Entry<?, ? extends Set<?>> entry : numberSelectedMap.entrySet()) {
            restsList.add(CollectionsKt.joinToString(
                    CollectionsKt.sorted((Iterable) entry.getValue()),
                    split,
                    "", "", -1, "...", null
            ));
        }

        return restsList;
    }
}
