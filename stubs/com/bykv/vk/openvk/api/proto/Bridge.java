// Stand-in for the ad SDK's bridge interface: the host calls an adapter's object by code.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    Object call(int code, ValueSet valueSet, Class returnType);

    ValueSet values();
}
