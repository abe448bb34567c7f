package com.vivo.unionsdk.open;

import java.util.List;

/**
 * Stand-in for the vivo union SDK (sign-in, real-name check, billing); the real SDK is not part of
 * this build.
 */
public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}
