package net.mcreator.capacitorsexpansion.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Item used as the creative-tab icon for the Capacitors Expansion mod.
 *
 * <p>It has no functional behaviour.</p>
 *
 * <p>A single-count, common-rarity item.</p>
 */
public class LogoItem extends Item {

    /**
     * Used only as the tab icon; it sets the same properties as the capacitors and nothing more.
     */
    public LogoItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
