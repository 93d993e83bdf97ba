package quasarex.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

/**
 * Soft cheese, from the cheese mould. It is food.
 */
public class SoftCheeseItem extends Item {
	public SoftCheeseItem() {
		super(new Item.Properties().m_41487_(64).m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38767_()));
	}
}
