// Stand-in for Minecraft's Fluid: here only the fluid tag that the game's data puts it in.
package net.minecraft;

public class class_3611 {
    private final class_6862<class_3611> tag;

    public class_3611(class_6862<class_3611> tag) {
        this.tag = tag;
    }

    public boolean isIn(class_6862<class_3611> tag) {
        return this.tag.equals(tag);
    }
}
