package appbrain.internal.mediation;

import com.zalnonex.mediation.proto.AdBatch;
import com.zalnonex.mediation.proto.NetworkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculates the order of ad entries in a {@link AdBatch}.
 */
public class AdWaterfall {

    private static final String TAG = "ad";
    private final List networks = new ArrayList();

    /**
     * Returns the next ordered ad entry according to the score spread.
     *
     * @return the ordered ad entry
     */
    public final NetworkConfig pickNetwork() {
        // Returns null once every network has been picked or none was loaded.
        if (networks.isEmpty()) return null;

        // Scores need not sum to 1; a pick is proportional to weight, e.g. weights 3 and 1 give a
        // 75% and 25% chance.
        float score = 0;
        for (WeightedNetwork e : (List<WeightedNetwork>) networks) {
            score += e.weight;
        }

        float value = (float) (Math.random() * score);
        for (WeightedNetwork e : (List<WeightedNetwork>) networks) {
            value -= e.weight;
            if (value < 0) {
                // The picked network is removed, so each network is tried at most once per loaded
                // config; returning right after removal avoids a ConcurrentModificationException.
                networks.remove(e);
                return e.network;
            }
        }

        // Float rounding can leave value at or just above zero after the loop; the last network is
        // taken then.
        return ((WeightedNetwork) networks.remove(networks.size() - 1)).network;
    }

    /**
     * Prepare the waterfall for selecting {@link NetworkConfig}, according to the
     * scores of the {@link NetworkConfig}.
     *
     * @param batch  the ad batch to select ad entries from
     */
    public final void loadConfig(AdBatch batch) {
        // Loading replaces any networks left from a previous config; a null batch leaves the
        // waterfall empty.
        networks.clear();

        if (batch != null) {
            for (int i = 0; i < batch.getItemCount(); i++) {
                networks.add(new WeightedNetwork(batch.getItem(i),
                                batch.getScore(i), (byte) 0));
            }
        }

        new StringBuilder("Prepared mediation waterfall with ").append(networks.size())
                        .append(" possible ad networks...");
    }
}
