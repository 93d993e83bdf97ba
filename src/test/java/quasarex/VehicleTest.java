/*
 * Checks car keys and the vehicles they make: keys carrying a VehSpawnNBT value spawn that vehicle
 * and are used up, a player who rides it steers it with forward input, a sneaking player opens its
 * trunk, whose items survive a save and load, and a spawned tractor gets a Plow value. Each test
 * builds its own StandIn world; entities() finds vehicles as every entity within 100 blocks of the
 * origin except the player.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import quasarex.entity.Tractor1Entity;
import quasarex.entity.Vantage2Entity;
import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;
import quasarex.world.inventory.VantageTrunkMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.junit.jupiter.api.Test;

class VehicleTest {
	private static List<Entity> entities(StandIn world) {
		return world.level.m_6443_(Entity.class, new AABB(-100, -100, -100, 100, 100, 100), e -> e != world.player);
	}

	/** Uses the held keys on the floor block below the player. */
	private static void useKeys(StandIn world, ItemStack keys) {
		world.player.m_21008_(InteractionHand.MAIN_HAND, keys);
		// The click hits the top of the block at (3, -1, 0), at the centre of that face.
		world.player.f_8941_.useItemOn(world.player, world.level, keys, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(3.5, 0, 0.5), Direction.UP, new BlockPos(3, -1, 0), false));
	}

	private static ItemStack keys(double vehicle) {
		ItemStack keys = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
		keys.m_41784_().m_128347_("VehSpawnNBT", vehicle);
		return keys;
	}

	@Test
	void keysSpawnTheirVehicleAboveTheBlock() {
		StandIn world = new StandIn();
		ItemStack keys = keys(5);
		useKeys(world, keys);
		List<Entity> spawned = entities(world);
		assertEquals(1, spawned.size());
		assertTrue(spawned.get(0) instanceof Vantage2Entity);
		// Value 5 spawns a vantage on the block above the clicked one.
		assertEquals(new BlockPos(3, 0, 0), spawned.get(0).m_20183_());
		// The single key item is spent by the spawn.
		assertTrue(keys.m_41619_());
	}

	@Test
	void keysWithoutAValueDoNothing() {
		StandIn world = new StandIn();
		ItemStack keys = new ItemStack(QuasaRexModItems.CAR_KEYS.get());
		useKeys(world, keys);
		assertTrue(entities(world).isEmpty());
		// Without VehSpawnNBT nothing spawns and the keys stay in hand.
		assertEquals(1, keys.m_41613_());
	}

	@Test
	void aRiderSteersTheVehicle() {
		StandIn world = new StandIn();
		useKeys(world, keys(5));
		Entity vantage = entities(world).get(0);
		// Riding is expected from a plain interaction with the vehicle, which then becomes the
		// player's mount.
		world.player.m_36157_(vantage, InteractionHand.MAIN_HAND);
		assertSame(vantage, world.player.m_20202_());
		// looking south, pressing forward: 10 ticks at its movement speed of 0.3
		double startZ = vantage.m_20189_();
		world.player.m_146922_(0);
		world.player.f_20902_ = 1;
		world.tick(10);
		// 10 ticks at 0.3 give 3 blocks along z; x stays 3.5, the centre of the column it spawned
		// in, and the rider's z matches the vehicle's.
		assertEquals(3, vantage.m_20189_() - startZ, 0.01, "moved to " + vantage.m_20182_());
		assertEquals(3.5, vantage.m_20185_(), 0.01);
		assertEquals(vantage.m_20189_(), world.player.m_20189_(), 0.01);
	}

	@Test
	void theTrunkKeepsItsItemsWithTheVehicle() {
		StandIn world = new StandIn();
		useKeys(world, keys(5));
		Entity vantage = entities(world).get(0);
		// Sneaking makes the same interaction open the trunk instead of mounting.
		world.player.m_20260_(true);
		world.player.m_36157_(vantage, InteractionHand.MAIN_HAND);
		VantageTrunkMenu trunk = (VantageTrunkMenu) world.player.f_36096_;
		Map<Integer, Slot> slots = ((Supplier<Map<Integer, Slot>>) trunk).get();
		// The trunk has 27 slots; the bullets go into the last, id 26.
		assertEquals(27, slots.size());
		slots.get(26).m_5852_(new ItemStack(QuasaRexModItems.BULLET.get(), 5));
		// saved and loaded into a new vantage, the trunk still holds them
		CompoundTag saved = vantage.m_20240_(new CompoundTag());
		Vantage2Entity loaded = QuasaRexModEntities.VANTAGE_2.get().m_20615_(world.level);
		loaded.m_20258_(saved);
		AtomicInteger kept = new AtomicInteger();
		// If the loaded vantage has no item handler, kept stays 0 and the check fails.
		loaded.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> kept.set(handler.getStackInSlot(26).m_41613_()));
		assertEquals(5, kept.get());
	}

	@Test
	void aTractorsFirstSpawnSetsItsPlow() {
		StandIn world = new StandIn();
		// An entity only created, not spawned, has no Plow value.
		assertFalse(QuasaRexModEntities.TRACTOR_1.get().m_20615_(world.level).getPersistentData().m_128441_("Plow"));
		Tractor1Entity spawned = QuasaRexModEntities.TRACTOR_1.get().m_262496_(world.level, new BlockPos(0, 0, 2), MobSpawnType.MOB_SUMMONED);
		assertTrue(spawned.getPersistentData().m_128441_("Plow"));
		// Spawning as summoned sets Plow, and it reads 0.
		assertEquals(0, spawned.getPersistentData().m_128459_("Plow"));
	}
}
