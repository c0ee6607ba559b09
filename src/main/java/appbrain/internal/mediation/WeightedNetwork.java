/*
 * Pairs a network config with its batch score, which AdWaterfall uses as the weight in its random
 * pick.
 */
package appbrain.internal.mediation;

import com.zalnonex.mediation.proto.NetworkConfig;

final class WeightedNetwork {
    final NetworkConfig network;
    final float weight;

    private WeightedNetwork(NetworkConfig network, float weight) {
        this.network = network;
        this.weight = weight;
    }

    WeightedNetwork(NetworkConfig network, float weight, byte ignored) {
        this(network, weight);
    }

}
