// Stand-in for Mojang's DataFixerUpper: the type only, as this host saves no blocks.
package com.mojang.serialization;

public class MapCodec<A> {
}
