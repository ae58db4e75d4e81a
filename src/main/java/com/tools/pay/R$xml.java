package com.tools.pay;

/**
 * Same layout as the string IDs, with type byte 0x12; 0x7f12000c is entry 12.
 */
public final class R$xml {
    public static final int standalone_badge = 0x7f120006;
    public static final int standalone_badge_gravity_bottom_end = 0x7f120007;
    public static final int standalone_badge_gravity_bottom_start = 0x7f120008;
    public static final int standalone_badge_gravity_top_start = 0x7f120009;
    public static final int standalone_badge_offset = 0x7f12000a;
    public static final int xuanhu_provider_paths = 0x7f12000c;

    private R$xml() {
    }
}
