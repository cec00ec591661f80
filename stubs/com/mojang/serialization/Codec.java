// Stand-in for the game's serialization library Codec: here only the string codec the mod names.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
    };
}
