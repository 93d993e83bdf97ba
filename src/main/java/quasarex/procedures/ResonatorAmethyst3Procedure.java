/*
 * Sends a burst of particles at the position, then queues three server tasks. With delay 30, one
 * task plays an amethyst hit sound and another replaces the block there with RESONATOR_1, keeping
 * its matching property values. With delay 140, a third task summons a WIZARD_GUARDIAN nearby.
 * Each task reads the world when it runs, not when it is queued.
 */
package quasarex.procedures;

import java.util.Map;

import quasarex.QuasaRexMod;
import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class ResonatorAmethyst3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// 20 particles spread up to one block on each axis, on the server side only.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123760_, x, y, z, 20, 1, 1, 1, 0.025);
		QuasaRexMod.queueServerWork(30, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Pitch 1.4; the server broadcasts the sound, while the client plays it only
					// locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.amethyst_cluster.hit"))), SoundSource.NEUTRAL, 1, 1.4f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.amethyst_cluster.hit"))), SoundSource.NEUTRAL, 1, 1.4f, false);
				}
			}
		});
		QuasaRexMod.queueServerWork(30, () -> {
			// block break effect (event 2001) for the given block state
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_152492_.m_49966_()));
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// Starts from RESONATOR_1's default state, then copies over each property that the
				// old state shares by name.
				BlockState _bs = QuasaRexModBlocks.RESONATOR_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name only; a value the new property cannot take
					// throws, is skipped, and leaves the default in place.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
			}
		});
		QuasaRexMod.queueServerWork(140, () -> {
			if (world instanceof ServerLevel _level) {
				// Offsets of 5..10 inclusive are added to x and z, one block up; for example,
				// rolls of 5 and 10 give (x+5, y+1, z+10).
				Entity entityToSpawn = QuasaRexModEntities.WIZARD_GUARDIAN.get().m_262496_(_level,
						BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), 5, 10), y + 1, z + Mth.m_216271_(RandomSource.m_216327_(), 5, 10)), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The spawned guardian starts with zero velocity.
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		});
	}
}
