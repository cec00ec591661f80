// Stand-in for the game's serialization library MapCodec: a block's codec, which builds it from its settings.
package com.mojang.serialization;

import java.util.function.Function;

public record MapCodec<A>(Function<?, A> factory) {
}
