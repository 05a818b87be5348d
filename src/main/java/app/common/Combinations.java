package app.common;

import java.util.ArrayList;

/**
 * Describe: 从数组中获取n个元素的组合方式
 */
public class Combinations {

    public int itemCount;//原数组总数
    public int pickCount;//要取的个数
    public String[][] combinations;//存储结果的二维列表
    public int rowIndex;

    public Combinations(ArrayList<String> items, int pickCount) {
        try {
            if (null == items) {
                throw new Exception("原数组为空");
            }
            if (items.size() < pickCount) {
                throw new Exception("要取的数据比原数组还大");
            }
            this.itemCount = items.size();
            this.pickCount = pickCount;
            this.rowIndex = 0;
            // The result array is sized to C(n, k) up front, and collect() fills exactly one row
            // per combination in order. For example, 5 items choosing 2 gives 10 rows of 2.
            combinations = new String[countCombinations(itemCount, pickCount)][this.pickCount];
            collect(items, 0, 0, this.pickCount, new String[this.pickCount]);
        } catch (Throwable t) {
            // Rethrows the checked Exception above without declaring it, so callers get it
            // unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * 计算组合数C(n,k)
     */
    public int countCombinations(int n, int k) {
        if (n < k) return 0;
        long result = 1;
        // Builds n·(n-1)·…·(n-k+1) over k·(k-1)·…·1 one factor at a time, dividing at each step so
        // every partial result is an exact binomial. For C(5,2) that is 4 / 1 * 5 / 2 = 10. When k is
        // 0 the loop is skipped and the result is 1.
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return (int) result;
    }

    public final void collect(ArrayList<String> items, int offset, int index, int needNum, String[] temp) {
        // The bound leaves room for the needNum-1 items still to be picked after i. With 5 items
        // and needNum 2, i runs from 0 to 3.
        for (int i = offset; i < items.size() - (needNum - 1); i++) {
            temp[index] = items.get(i);
            if (needNum == 1) {
                // temp is reused by every branch, so the finished row must be copied out rather
                // than stored by reference.
                System.arraycopy(temp, 0, combinations[rowIndex], 0, temp.length);
                rowIndex++;
            } else {
                collect(items, i + 1, index + 1, needNum - 1, temp);
            }
        }
    }

    public String[][] getCombinations() {
        return combinations;
    }

    // 不声明 throws 而抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
