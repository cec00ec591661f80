// Stand-in for Minecraft's GlassBottleItem: used at water, it fills into a water potion.
package net.minecraft;

public class class_1754 extends class_1792 {
    public class_1754(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_3965 hit = method_7872(world, user, class_3959.class_242.field_1345);
        // Unlike the game, this fills from water only, with no sound or game event.
        if (hit.method_17783() == class_239.class_240.field_1332 && world.method_8316(hit.method_17777()).method_15767(class_3486.field_15517)) {
            class_1799 potion = class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
            return class_1269.field_5812.method_61393(class_5328.method_30012(user.method_5998(hand), user, potion));
        }
        return class_1269.field_5811;
    }
}
