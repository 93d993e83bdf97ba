/*
 * Applies one firing of the BALLISTIC_BLADE item by an entity at x, y, z. A player gets m_41524_
 * for that item with 18, and a server level shows particles. Then two separate random rolls run,
 * each gated by a curse enchantment. A JAMMING_CURSE hit repeats m_41524_ with 80 and plays the
 * gunjam sound. A RECOIL_CURSE hit damages the entity with a DamageSource whose death message uses
 * the death.attack.recoil keys.
 */
package quasarex.procedures;

import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BallisticBladeRangedItemUsedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(QuasaRexModItems.BALLISTIC_BLADE.get(), 18);
		// Particles appear only on a ServerLevel, placed at y + 1, one block above the given
		// point.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 10, 0, 0, 0, 0.025);
		// m_216271_ is called with bounds 1 and 5 before any enchantment is read, so the levels
		// are checked only when it returns 1. The curse counts only at exactly level 1 on the
		// m_21205_ or m_21206_ stack. A non-living entity is tested against f_41583_ instead.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.JAMMING_CURSE.get())) == 1))) {
			// This is the second m_41524_ call for the same item in one run, now with 80 after the
			// 18 above.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(QuasaRexModItems.BALLISTIC_BLADE.get(), 80);
			if (world instanceof Level _level) {
				// When m_5776_ is false, m_5594_ plays the sound at the block position with a null
				// first argument. Otherwise m_7785_ plays it at the exact coordinates. In both
				// cases the sound is looked up by id in the Forge registry.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lijms_expanse:gunjam")), SoundSource.PLAYERS, 0.2F, 1, false);
				}
			}
		}
		// The roll here uses bounds 1 and 3 and is independent of the jam roll, so both effects
		// can happen in one call. Only exactly level 1 counts, and the entity must be a
		// LivingEntity.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1 && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21206_() : ItemStack.f_41583_)
						.getEnchantmentLevel(QuasaRexModEnchantments.RECOIL_CURSE.get())) == 1))
				&& entity instanceof LivingEntity _entity) {
			// The source uses the f_268433_ entry of the f_268580_ registry and is applied with 1.
			// The anonymous subclass changes only the death message.
			_entity.m_6469_(new DamageSource(_entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)) {
				@Override
				public Component m_6157_(LivingEntity _msgEntity) {
					String _key = "death.attack.recoil";
					if (this.m_7639_() == null && this.m_7640_() == null) {
						LivingEntity _killer = _msgEntity.m_21232_();
						String _against = _killer != null ? _key + ".player" : _key;
						return _killer != null ? Component.m_237110_(_against, _msgEntity.m_5446_(), _killer.m_5446_()) : Component.m_237110_(_against, _msgEntity.m_5446_());
					} else {
						// When m_7639_ or m_7640_ is set, the name comes from m_7639_ first. The
						// .item key and m_41611_ are added only when that LivingEntity's m_21205_
						// stack is not m_41619_ and passes m_41788_.
						Component _component = this.m_7639_() == null ? this.m_7640_().m_5446_() : this.m_7639_().m_5446_();
						ItemStack _itemstack = ItemStack.f_41583_;
						if (this.m_7639_() instanceof LivingEntity livingentity1)
							_itemstack = livingentity1.m_21205_();
						return _itemstack.m_41619_() || !_itemstack.m_41788_() ? Component.m_237110_(_key, _msgEntity.m_5446_(), _component)
								: Component.m_237110_(_key + ".item", _msgEntity.m_5446_(), _component, _itemstack.m_41611_());
					}
				}
			}, 1);
		}
	}
}
