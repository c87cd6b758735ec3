package bf.util;

import java.util.ArrayList;
import java.util.Random;

/**
 * Values with weights; a draw picks each value with the chance of its share of the total weight.
 */
public class WeightedMap<T> {

    private final Random random = new Random();
    private final ArrayList<Double> weights = new ArrayList<>();
    private final ArrayList<T> values = new ArrayList<>();
    private double total;

    public WeightedMap<T> add(double weight, T value) {
        this.weights.add(weight);
        this.values.add(value);
        this.total += weight;
        return this;
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    /**
     * A weighted random value, or null when the map is empty.
     */
    public T pickRandom() {
        double roll = this.random.nextDouble() * this.total;
        for (int i = 0; i < this.values.size(); i++) {
            roll -= this.weights.get(i);
            if (roll < 0.0D) {
                return this.values.get(i);
            }
        }

        return this.values.isEmpty() ? null : this.values.get(this.values.size() - 1);
    }
}
