// Stand-in for Minecraft's FluidState: the fluid in a block, if any.
package net.minecraft;

public record class_3610(class_3611 fluid) {
    public boolean method_15769() {
        return fluid == null;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return fluid != null && fluid.isIn(tag);
    }
}
