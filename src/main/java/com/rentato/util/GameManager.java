package com.rentato.util;

/**
 * Values the Java side leaves for the game, which reads them from Unity.
 */
public class GameManager {
    /**
     * Product id of a missed order found at start, or 0 when there is none.
     */
    public static int checkedProductId;
    /**
     * Set to -50 when a rewarded video has granted its reward.
     */
    public static int adEnd;
}
