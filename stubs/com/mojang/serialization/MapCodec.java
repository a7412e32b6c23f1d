// Stand-in for Mojang's DataFixerUpper: this host saves no blocks.
package com.mojang.serialization;

public class MapCodec<A> {
}
