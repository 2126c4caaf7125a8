package com.bravabex.setcallertunefree.sdkData;

/**
 * One entry of the config's accountwiseApp list, placed last in the promo grid. It has the fields
 * of a CrossPlatformDatum, into which SplashActivity copies it.
 */
public class AccountwiseApp extends CrossPlatformDatum {
}
