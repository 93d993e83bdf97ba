/*
 * Fires the mod's guns in fresh worlds and checks shots, ammo use, cooldowns, reload length and
 * enchantment effects. armed gives the player the gun in the main hand and ten ammo at index 9 of
 * the inventory's f_35974_ list, with the look pitched up. fire uses the held item, and shots
 * finds entities of one class anywhere in a 2000-block box. firesOnce bundles the single-shot
 * checks and returns whether any particle appeared. Cooldowns are read from the player's m_36335_
 * and run down with world.tick, which the reload tests count tick by tick.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import quasarex.entity.ArmoredPigEntity;
import quasarex.entity.BattleRifleShot2Entity;
import quasarex.entity.BattleRifleShot3Entity;
import quasarex.entity.BattleRifleShotEntity;
import quasarex.entity.BladeShotEntity;
import quasarex.entity.FlintlockShotEntity;
import quasarex.entity.HeavyRevolverShotEntity;
import quasarex.entity.LPistolShotEntity;
import quasarex.entity.PistolShotEntity;
import quasarex.entity.RelicShotEntity;
import quasarex.entity.RevolverShotEntity;
import quasarex.entity.Shotgun2ShotEntity;
import quasarex.entity.ShotgunShotEntity;
import quasarex.entity.ThrowingStarShotEntity;
import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GunTest {
	/**
	 * Centred on the origin and 2000 blocks across, so shots are counted however far they flew.
	 */
	private static final AABB EVERYWHERE = new AABB(-1000, -1000, -1000, 1000, 1000, 1000);

	@BeforeAll
	static void load() {
		// Runs once before the class's tests; each test still builds its own world.
		StandInLauncher.load();
	}

	/** A player holding the gun, with ten of its ammo; looking a little up, so shots stay in the air. */
	private static StandIn armed(Item gun, Item ammo) {
		StandIn world = new StandIn();
		world.player.m_146926_(-10);
		world.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(gun));
		// A null ammo leaves no ammo at all; this is used for the throwing star and for the empty
		// pistol.
		if (ammo != null)
			world.player.m_150109_().f_35974_.set(9, new ItemStack(ammo, 10));
		return world;
	}

	private static InteractionResult fire(StandIn world) {
		ItemStack held = world.player.m_21205_();
		return world.player.f_8941_.useItem(world.player, world.level, held, InteractionHand.MAIN_HAND);
	}

	private static <T extends Entity> List<T> shots(StandIn world, Class<T> type) {
		return world.level.m_6443_(type, EVERYWHERE, e -> true);
	}

	/** Fires once: one shot of the type, along the look, one ammo spent; true when the gun's procedure ran (its smoke). */
	private static boolean firesOnce(RegistryObject<Item> gun, RegistryObject<Item> ammo, Class<? extends AbstractArrow> shot) {
		StandIn world = armed(gun.get(), ammo.get());
		fire(world);
		List<? extends AbstractArrow> fired = shots(world, shot);
		assertEquals(1, fired.size(), gun.getId().toString());
		// The shot must leave along the look: its normalised motion may differ from the look
		// vector by under 0.01.
		assertTrue(fired.get(0).m_20184_().m_82541_().m_82554_(world.player.m_20154_()) < 0.01, gun.getId().toString());
		// Ten from armed, less the one shot, leaves nine.
		assertEquals(9, world.player.m_150109_().f_35974_.get(9).m_41613_(), gun.getId().toString());
		return !world.level.particles.isEmpty();
	}

	@Test
	void pistolsAndRevolversFire() {
		assertTrue(firesOnce(QuasaRexModItems.PISTOL, QuasaRexModItems.BULLET, PistolShotEntity.class));
		assertTrue(firesOnce(QuasaRexModItems.L_PISTOL, QuasaRexModItems.BULLET, LPistolShotEntity.class));
		assertTrue(firesOnce(QuasaRexModItems.REVOLVER, QuasaRexModItems.BULLET, RevolverShotEntity.class));
		assertTrue(firesOnce(QuasaRexModItems.HEAVY_REVOLVER, QuasaRexModItems.BULLET, HeavyRevolverShotEntity.class));
	}

	@Test
	void riflesFire() {
		assertTrue(firesOnce(QuasaRexModItems.BATTLE_RIFLE, QuasaRexModItems.BULLET, BattleRifleShotEntity.class));
		assertTrue(firesOnce(QuasaRexModItems.RIFLE_2, QuasaRexModItems.BULLET, BattleRifleShot2Entity.class));
		assertTrue(firesOnce(QuasaRexModItems.RIFLE_3, QuasaRexModItems.BULLET, BattleRifleShot3Entity.class));
	}

	@Test
	void shotgunFiresSixPelletsForOneBullet() {
		StandIn world = armed(QuasaRexModItems.SHOTGUN.get(), QuasaRexModItems.BULLET.get());
		fire(world);
		assertEquals(6, shots(world, ShotgunShotEntity.class).size());
		assertEquals(9, world.player.m_150109_().f_35974_.get(9).m_41613_());
		assertTrue(world.player.m_36335_().m_41519_(QuasaRexModItems.SHOTGUN.get()));
		// the pellets fly on, never falling, until their 600 ticks are up
		world.tick(599);
		assertEquals(6, shots(world, ShotgunShotEntity.class).size());
		world.tick(1);
		assertTrue(shots(world, ShotgunShotEntity.class).isEmpty());
	}

	@Test
	void ballisticBladeFiresAndesiteBlades() {
		assertTrue(firesOnce(QuasaRexModItems.BALLISTIC_BLADE, QuasaRexModItems.ANDESITE_BLADE, BladeShotEntity.class));
	}

	@Test
	void gunsWithoutAProcedureFireTheirOwnShots() {
		// These guns still fire one shot and spend a bullet, yet leave no particle, so firesOnce
		// returns false for them.
		assertFalse(firesOnce(QuasaRexModItems.SHOTGUN_2, QuasaRexModItems.BULLET, Shotgun2ShotEntity.class));
		assertFalse(firesOnce(QuasaRexModItems.FLINTLOCK_CLEAN, QuasaRexModItems.BULLET, FlintlockShotEntity.class));
		assertFalse(firesOnce(QuasaRexModItems.FLINTLOCK_RELIC, QuasaRexModItems.BULLET, RelicShotEntity.class));
	}

	@Test
	void throwingStarThrowsItself() {
		StandIn world = armed(QuasaRexModItems.THROWING_STAR.get(), null);
		// Three stars in hand and no separate ammo: the throw spends one from the held stack,
		// leaving two.
		world.player.m_21205_().m_41764_(3);
		fire(world);
		assertEquals(1, shots(world, ThrowingStarShotEntity.class).size());
		assertEquals(2, world.player.m_21205_().m_41613_());
	}

	@Test
	void withoutAmmoNothingFires() {
		StandIn world = armed(QuasaRexModItems.PISTOL.get(), null);
		fire(world);
		assertTrue(shots(world, PistolShotEntity.class).isEmpty());
		assertTrue(world.level.particles.isEmpty());
		// Nothing is spawned or emitted, and the player's "pistolreload" value stays 0.
		assertEquals(0, world.player.getPersistentData().m_128459_("pistolreload"));
	}

	@Test
	void theCooldownRefusesTheGun() {
		StandIn world = armed(QuasaRexModItems.PISTOL.get(), QuasaRexModItems.BULLET.get());
		fire(world);
		// The immediate second use is refused with PASS and adds no shot, while a use nine ticks
		// later fires, so the pistol's cooldown lasts at most nine ticks.
		assertEquals(InteractionResult.PASS, fire(world));
		assertEquals(1, shots(world, PistolShotEntity.class).size());
		world.tick(9);
		fire(world);
		assertEquals(2, shots(world, PistolShotEntity.class).size());
	}

	/** Fires the pistol eight times, each as soon as it cools down; the ticks the eighth shot's reload lasts. */
	private static int reloadAfterEightShots(StandIn world) {
		for (int shot = 0; shot < 8; shot++) {
			fire(world);
			// The first seven shots wait out their cooldown so that each one fires; after the
			// eighth, the loop below measures the reload instead.
			if (shot < 7)
				while (world.player.m_36335_().m_41519_(QuasaRexModItems.PISTOL.get()))
					world.tick(1);
		}
		int ticks = 0;
		// Counts the ticks until the cooldown clears, so a 40-tick reload returns 40.
		while (world.player.m_36335_().m_41519_(QuasaRexModItems.PISTOL.get())) {
			world.tick(1);
			ticks++;
		}
		return ticks;
	}

	@Test
	void theEighthPistolShotReloads() {
		StandIn world = armed(QuasaRexModItems.PISTOL.get(), QuasaRexModItems.BULLET.get());
		// Exactly eight bullets, so the eighth shot also empties the stack; the persistent
		// "pistolreload" value is 0 again once the reload ends.
		world.player.m_150109_().f_35974_.get(9).m_41764_(8);
		assertEquals(40, reloadAfterEightShots(world));
		assertEquals(0, world.player.m_150109_().f_35974_.get(9).m_41613_());
		assertEquals(8, shots(world, PistolShotEntity.class).size());
		assertEquals(0, world.player.getPersistentData().m_128459_("pistolreload"));
	}

	@Test
	void chamberGlideShortensTheReload() {
		StandIn world = armed(QuasaRexModItems.PISTOL.get(), QuasaRexModItems.BULLET.get());
		world.player.m_21205_().m_41663_(QuasaRexModEnchantments.CHAMBER_GLIDE.get(), 3);
		// Chamber Glide 3 takes the reload from 40 ticks to 25, which is 15 fewer. Here ten
		// bullets leave two after eight shots, so the reload follows the eighth shot and not an
		// empty stack.
		assertEquals(25, reloadAfterEightShots(world));
	}

	@Test
	void anEnchantedHitBlastsAndBurnsTheMob() {
		StandIn world = armed(QuasaRexModItems.PISTOL.get(), QuasaRexModItems.BULLET.get());
		// Pitch 12 aims down at the pig placed four blocks along z; three ticks later the shot has
		// hit it.
		world.player.m_146926_(12);
		world.player.m_21205_().m_41663_(QuasaRexModEnchantments.CREEPER_ROUNDS.get(), 1);
		world.player.m_21205_().m_41663_(QuasaRexModEnchantments.BLAZES_BREATH.get(), 1);
		// a pig ahead, south of the player, whom the player looks down at
		ArmoredPigEntity pig = QuasaRexModEntities.ARMORED_PIG.get().m_262496_(world.level, new BlockPos(0, 0, 4), MobSpawnType.MOB_SUMMONED);
		pig.m_21557_(true);
		fire(world);
		world.tick(3);
		assertTrue(pig.m_21223_() < pig.m_21233_());
		assertTrue(pig.m_20094_() > 0);
		assertEquals(1, world.level.explosions.size());
		// Creeper Rounds 1 gives a blast of radius 1, while Bombonomicon 2 on the tome gives 3 in
		// MobTest.
		assertEquals(1, world.level.explosions.get(0).radius());
	}

	@Test
	void gunEnchantmentsGoOnGunsAndTomeEnchantmentsOnTheTome() {
		ItemStack pistol = new ItemStack(QuasaRexModItems.PISTOL.get());
		ItemStack tome = new ItemStack(QuasaRexModItems.SPELL_TOME.get());
		assertTrue(QuasaRexModEnchantments.CREEPER_ROUNDS.get().m_6081_(pistol));
		assertFalse(QuasaRexModEnchantments.CREEPER_ROUNDS.get().m_6081_(new ItemStack(QuasaRexModItems.BULLET.get())));
		assertTrue(QuasaRexModEnchantments.BOMBONOMICON.get().m_6081_(tome));
		assertFalse(QuasaRexModEnchantments.BOMBONOMICON.get().m_6081_(pistol));
	}

	@Test
	void stormcallerHitsCallDownLightningUnderThunder() {
		StandIn world = armed(QuasaRexModItems.PISTOL.get(), QuasaRexModItems.BULLET.get());
		world.player.m_146926_(12);
		world.player.m_21205_().m_41663_(QuasaRexModEnchantments.STORMCALLER.get(), 1);
		// The fourth argument is the thundering flag, as tempestBolts in MobTest passes it.
		world.level.m_8606_(0, 6000, true, true);
		// the code rolls for its bolt on each hit, about one in seven under thunder
		for (int hit = 0; hit < 200 && shots(world, LightningBolt.class).isEmpty(); hit++) {
			ArmoredPigEntity pig = QuasaRexModEntities.ARMORED_PIG.get().m_262496_(world.level, new BlockPos(0, 0, 4), MobSpawnType.MOB_SUMMONED);
			pig.m_21557_(true);
			// Each loop places a new pig at the same spot and fires PistolShotEntity.shoot
			// directly from the player, without the held item.
			PistolShotEntity.shoot(world.level, world.player, world.level.f_46441_, 3f, 5, 1);
			world.tick(3);
			assertTrue(pig.m_21223_() < pig.m_21233_());
			pig.m_146870_();
		}
		// With 200 tries at about one in seven, the chance that all of them miss is near
		// (6/7)^200, about 4e-14, so this is not expected to fail by chance.
		assertFalse(shots(world, LightningBolt.class).isEmpty());
	}
}
