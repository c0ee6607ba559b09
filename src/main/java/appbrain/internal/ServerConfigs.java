/*
 * Builds the server configurations once, in the static initializer. Each builder sets a
 * comma-separated default host list, a serverKey and, for some configs, a path with its pathKey,
 * plus a port and a secure flag. Derived configs start from toBuilder of an already built base and
 * add only a path. adApiServers extends adServers, while offerWall and noGooglePlay extend the
 * private offerWallServers, so each base must be built before the configs derived from it.
 */
package appbrain.internal;

import cmn.ServerConfig;
import cmn.ServerConfigBuilder;

/**
 * A collection of server configs.
 */
public final class ServerConfigs {
  static final ServerConfig apiServers;
  static final ServerConfig adServers;
  static final ServerConfig adApiServers;
  private static final ServerConfig offerWallServers;
  public static final ServerConfig offerWall;
  static final ServerConfig noGooglePlay;
  static final ServerConfig mediationServers;

  static {
    ServerConfigBuilder apiBuilder =
        ServerConfig.newBuilder("https://sdk-a.example,https://sdk-b.example");
    apiBuilder.serverKey = "pserver";
    apiBuilder.path = "/api/pb?action=";
    apiBuilder.pathKey = "ppath";
    apiBuilder.port = 8086;
    apiBuilder.secure = true;
    apiServers = apiBuilder.build();
    ServerConfigBuilder adBuilder =
        ServerConfig.newBuilder("https://ads-a.example,https://ads-b.example");
    adBuilder.serverKey = "adserver";
    adBuilder.secure = true;
    adBuilder.port = 8092;
    adServers = adBuilder.build();
    // Shares the hosts, key, port and secure flag of adServers and adds only the API path.
    ServerConfigBuilder adApiBuilder = adServers.toBuilder();
    adApiBuilder.path = "/api/pb?action=";
    adApiBuilder.pathKey = "ppath";
    adApiServers = adApiBuilder.build();
    ServerConfigBuilder offerWallServersBuilder = ServerConfig.newBuilder("https://ads-a.example");
    offerWallServersBuilder.serverKey = "owserver";
    offerWallServersBuilder.secure = true;
    offerWallServersBuilder.port = 8092;
    // Private; it serves only as the base of the offer wall and no-Google-Play configs.
    offerWallServers = offerWallServersBuilder.build();
    ServerConfigBuilder offerWallBuilder = offerWallServers.toBuilder();
    offerWallBuilder.path = "/offerwall/";
    offerWallBuilder.pathKey = "offer_url";
    offerWall = offerWallBuilder.build();
    ServerConfigBuilder noGooglePlayBuilder = offerWallServers.toBuilder();
    noGooglePlayBuilder.path = "/no-google-play";
    noGooglePlayBuilder.pathKey = "noplaypath";
    noGooglePlay = noGooglePlayBuilder.build();
    // The only config here that sets neither the secure flag nor a pathKey.
    ServerConfigBuilder mediationBuilder = ServerConfig.newBuilder("http://mediation1.example");
    mediationBuilder.serverKey = "medserver";
    mediationBuilder.path = "/api/mediation?action=";
    mediationBuilder.port = 8113;
    mediationServers = mediationBuilder.build();
  }

}
