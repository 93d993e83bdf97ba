// Stand-in for the game's net.minecraft.world.item.ArmorMaterials: the game's armour materials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER(new int[]{1, 2, 3, 1}), IRON(new int[]{2, 5, 6, 2});

	// Defence for boots, leggings, chestplate and helmet
	private final int[] defense;

	ArmorMaterials(int[] defense) {
		this.defense = defense;
	}

	@Override
	public int m_7366_(ArmorItem.Type type) {
		return defense[3 - type.ordinal()];
	}
}
