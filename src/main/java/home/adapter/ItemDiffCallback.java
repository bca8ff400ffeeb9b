/*
 * Compares list items, with one shared instance per item kind: FRAME_DIFF for FrameItem,
 * TEMPLATE_DIFF for TemplateItem and LOGO_DIFF for LogoMaster, the last passed by LogoAdapter to
 * its superclass. d treats two entries as the same item when both id and thumbnail match, and b
 * treats their contents as unchanged when equals holds. The type picks the casts, so an instance
 * may only be given items of its own kind.
 */
package home.adapter;

import com.privevel.winsome.baby.home.model.FrameItem;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import V6.i_2;
import v0.c_2;

public final class ItemDiffCallback extends c_2 {
    /**
     * 0 means frames, 1 templates and any other value logos, so an unknown type is handled as
     * logos.
     */
    public final int type;
    public static final ItemDiffCallback FRAME_DIFF = new ItemDiffCallback(0);
    public static final ItemDiffCallback TEMPLATE_DIFF = new ItemDiffCallback(1);
    public static final ItemDiffCallback LOGO_DIFF = new ItemDiffCallback(2);

    public ItemDiffCallback(final int type) {
        this.type = type;
    }

    // Full equality of the two items.
    @Override
    public final boolean b(final Object o, final Object o2) {
        // The result depends entirely on each model class's equals.
        switch (this.type) {
            case 0: {
                final FrameItem frameItem = (FrameItem)o;
                final FrameItem frameItem2 = (FrameItem)o2;
                i_2.e("oldItem", frameItem);
                i_2.e("newItem", frameItem2);
                return frameItem.equals(frameItem2);
            }
            case 1: {
                final TemplateItem templateItem = (TemplateItem)o;
                final TemplateItem templateItem2 = (TemplateItem)o2;
                i_2.e("oldItem", templateItem);
                i_2.e("newItem", templateItem2);
                return templateItem.equals(templateItem2);
            }
            default: {
                final LogoMaster logoMaster = (LogoMaster)o;
                final LogoMaster logoMaster2 = (LogoMaster)o2;
                i_2.e("oldItem", logoMaster);
                i_2.e("newItem", logoMaster2);
                return logoMaster.equals(logoMaster2);
            }
        }
    }

    // Same identity: matching id and thumbnail.
    @Override
    public final boolean d(final Object o, final Object o2) {
        switch (this.type) {
            case 0: {
                final FrameItem frameItem = (FrameItem)o;
                final FrameItem frameItem2 = (FrameItem)o2;
                i_2.e("oldItem", frameItem);
                i_2.e("newItem", frameItem2);
                // Both parts must match: id 5 with thumb a.png against id 5 with b.png counts as a
                // different item.
                return frameItem.getId() == frameItem2.getId() && i_2.a(frameItem.getThumb(), frameItem2.getThumb());
            }
            case 1: {
                final TemplateItem templateItem = (TemplateItem)o;
                final TemplateItem templateItem2 = (TemplateItem)o2;
                i_2.e("oldItem", templateItem);
                i_2.e("newItem", templateItem2);
                return templateItem.getId() == templateItem2.getId() && i_2.a(templateItem.getThumb(), templateItem2.getThumb());
            }
            default: {
                final LogoMaster logoMaster = (LogoMaster)o;
                final LogoMaster logoMaster2 = (LogoMaster)o2;
                i_2.e("oldItem", logoMaster);
                i_2.e("newItem", logoMaster2);
                // Logos use getLogoId instead of getId, still paired with the thumbnail.
                return logoMaster.getLogoId() == logoMaster2.getLogoId() && i_2.a(logoMaster.getThumb(), logoMaster2.getThumb());
            }
        }
    }
}
