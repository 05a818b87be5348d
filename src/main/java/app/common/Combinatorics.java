package app.common;

public final class Combinatorics {
    public static final Combinatorics INSTANCE = new Combinatorics();

    public Combinatorics() {
    }

    public static int combinations(int n, int k) {
        // Builds C(n, k) one factor at a time, dividing at each step so every partial result is an
        // exact binomial and no factorial overflows int. For example, C(5,2) = 4 / 1 * 5 / 2 = 10.
        long result = 1;
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return (int) result;
    }

    public static int factorial(int num) {
        int index = 1;
        int ans = 1;
        for (int i = index; i < num + 1; ++i) {
            ans *= i;
        }
        return ans;
    }

    public static int permutations(int n, int k) {
        return factorial(n) / factorial(n - k);
    }
}
