package app.common;

public final class Combinatorics {
    public static final Combinatorics INSTANCE = new Combinatorics();

    public Combinatorics() {
    }

    public static int combinations(int n, int k) {
        // Computes n! / (n-k)! / k!. For example, C(5,2) = 120 / 6 / 2 = 10. Results are exact
        // only while n ≤ 12, because 13! exceeds int.
        return permutations(n, k) / factorial(k);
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
