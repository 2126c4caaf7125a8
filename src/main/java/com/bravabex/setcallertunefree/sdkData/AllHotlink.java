package com.bravabex.setcallertunefree.sdkData;

/**
 * One entry of the config's allHotlink list: a hotlink, placed first in the promo grid. It has the
 * fields of a CrossPlatformDatum, into which SplashActivity copies it.
 */
public class AllHotlink extends CrossPlatformDatum {
}
