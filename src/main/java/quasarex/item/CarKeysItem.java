package quasarex.item;

import quasarex.init.QuasaRexModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Car keys from the assembly table. Used on a block, they spawn above it the vehicle that their
 * VehSpawnNBT value names, and are used up; keys without that value do nothing.
 */
public class CarKeysItem extends Item {
	public CarKeysItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// Numbered as the assembly table's colour buttons write them: rovers 1 to 3, vantages 4
		// to 6, tractors 7 to 9, vans 10 to 12.
		EntityType<?> type = switch ((int) context.m_43722_().m_41784_().m_128459_("VehSpawnNBT")) {
			case 1 -> QuasaRexModEntities.ROVER_1.get();
			case 2 -> QuasaRexModEntities.ROVER_2.get();
			case 3 -> QuasaRexModEntities.ROVER_3.get();
			case 4 -> QuasaRexModEntities.VANTAGE_1.get();
			case 5 -> QuasaRexModEntities.VANTAGE_2.get();
			case 6 -> QuasaRexModEntities.VANTAGE_3.get();
			case 7 -> QuasaRexModEntities.TRACTOR_1.get();
			case 8 -> QuasaRexModEntities.TRACTOR_2.get();
			case 9 -> QuasaRexModEntities.TRACTOR_3.get();
			case 10 -> QuasaRexModEntities.VAN_1.get();
			case 11 -> QuasaRexModEntities.VAN_2.get();
			case 12 -> QuasaRexModEntities.VAN_3.get();
			default -> null;
		};
		if (type == null)
			return InteractionResult.PASS;
		if (context.m_43725_() instanceof ServerLevel _level) {
			type.m_262496_(_level, context.m_8083_().m_7494_(), MobSpawnType.MOB_SUMMONED);
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.SUCCESS;
	}
}
