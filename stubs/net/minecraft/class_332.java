// Stand-in for Minecraft's DrawContext: records each draw, with each texture resolved from the classpath.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class class_332 {
    /** One draw: a texture region or a text, where it went and how it was tinted. */
    public record Draw(class_2960 texture, class_1921 layer, int x, int y, float u, float v, int width, int height,
                       int textureWidth, int textureHeight, int color, boolean blend, int imageWidth, int imageHeight, String text) {
    }

    public final List<Draw> draws = new ArrayList<>();

    public void method_25291(Function<class_2960, class_1921> layer, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        int[] size = imageSize(texture);
        draws.add(new Draw(texture, layer.apply(texture), x, y, u, v, width, height, textureWidth, textureHeight, color, RenderSystem.isBlendEnabled(), size[0], size[1], null));
    }

    public void method_25290(Function<class_2960, class_1921> layer, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25291(layer, texture, x, y, u, v, width, height, textureWidth, textureHeight, 0xFFFFFFFF);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        draws.add(new Draw(null, null, x, y, 0, 0, 0, textRenderer.field_2000, 0, 0, color, RenderSystem.isBlendEnabled(), 0, 0, text.getString()));
        return x + text.getString().length() * 6;
    }

    /** The texture's size as read from assets/<ns>/<path>; a missing texture fails, as a missing resource would. */
    private static int[] imageSize(class_2960 texture) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        try (InputStream in = class_332.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing texture " + path);
            }
            var image = ImageIO.read(in);
            return new int[] {image.getWidth(), image.getHeight()};
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read texture " + path, e);
        }
    }
}
