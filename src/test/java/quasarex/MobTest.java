/*
 * Checks the mod's mobs and the spell tome in fresh worlds. The tests cover the third resonator
 * turning into the first and summoning the wizard guardian with its boss bar, the wizard's aimed
 * shots and its refusal of potion damage, and tome hits with Bombonomicon, Arcane Combustion and
 * Brewing Tempest. They also cover the piglin, pig and tome mobs acting on their own, spawn eggs,
 * and dropping the tome prop. all finds entities of a class within 100 blocks of the origin,
 * firstShot ticks until one exists, spawn summons a mob at y 0, and castsAt readies a player with
 * an enchanted tome at a given pitch.
 */
package quasarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import quasarex.block.Resonator3Block;
import quasarex.entity.ArmoredPigEntity;
import quasarex.entity.BattleRifleShotEntity;
import quasarex.entity.MagicShotEntity;
import quasarex.entity.PiglinGunnerGuardianEntity;
import quasarex.entity.Tome2Entity;
import quasarex.entity.WizardGuardianEntity;
import quasarex.entity.WizardShotEntity;
import quasarex.init.QuasaRexModBlocks;
import quasarex.init.QuasaRexModEnchantments;
import quasarex.init.QuasaRexModEntities;
import quasarex.init.QuasaRexModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MobTest {
	private static <T extends Entity> List<T> all(StandIn world, Class<T> type) {
		return world.level.m_6443_(type, new AABB(-100, -100, -100, 100, 100, 100), e -> true);
	}

	/**
	 * Reads the private bossInfo field by reflection; getDeclaredField throws NoSuchFieldException
	 * if WizardGuardianEntity has no field of that name.
	 */
	private static ServerBossEvent bossBar(WizardGuardianEntity wizard) throws ReflectiveOperationException {
		Field bar = WizardGuardianEntity.class.getDeclaredField("bossInfo");
		bar.setAccessible(true);
		return (ServerBossEvent) bar.get(wizard);
	}

	/** Ticks until the first shot of the type is in the level. */
	private static <T extends Entity> T firstShot(StandIn world, Class<T> type) {
		// Stops after 60 ticks; if none has appeared by then, get(0) throws
		// IndexOutOfBoundsException and the test fails.
		for (int tick = 0; tick < 60 && all(world, type).isEmpty(); tick++)
			world.tick(1);
		return all(world, type).get(0);
	}

	private static <T extends Mob> T spawn(StandIn world, EntityType<T> type, int x, int z) {
		return type.m_262496_(world.level, new BlockPos(x, 0, z), MobSpawnType.MOB_SUMMONED);
	}

	@Test
	void theResonatorSummonsTheWizardGuardian() throws ReflectiveOperationException {
		StandIn world = new StandIn();
		BlockPos pos = new BlockPos(20, 0, 20);
		world.level.m_7731_(pos, QuasaRexModBlocks.RESONATOR_3.get().m_49966_().m_61124_(Resonator3Block.FACING, Direction.EAST), 3);
		// Placing the resonator alone emits one particle.
		assertEquals(1, world.level.particles.size());
		world.tick(30);
		// After 30 ticks the block is the first resonator, still facing east, with no wizard yet;
		// 110 more ticks, 140 in all, bring the wizard.
		assertEquals(QuasaRexModBlocks.RESONATOR_1.get(), world.level.m_8055_(pos).m_60734_());
		assertEquals(Direction.EAST, world.level.m_8055_(pos).m_61143_(Resonator3Block.FACING));
		assertTrue(all(world, WizardGuardianEntity.class).isEmpty());
		world.tick(110);
		WizardGuardianEntity wizard = all(world, WizardGuardianEntity.class).get(0);
		// x and z each lie within 25 to 31, so 5 to 11 blocks past the resonator at 20,20 on both
		// axes.
		assertTrue(wizard.m_20185_() >= 25 && wizard.m_20185_() <= 31 && wizard.m_20189_() >= 25 && wizard.m_20189_() <= 31);
		assertEquals(QuasaRexModItems.TOME_PROP.get(), wizard.m_21205_().m_41720_());
		assertEquals(QuasaRexModItems.WIZARD_CLOAK_CHESTPLATE.get(), wizard.m_6844_(EquipmentSlot.CHEST).m_41720_());
		// it flies, and its boss bar is the player's and follows its health
		world.tick(1);
		assertTrue(wizard.m_20068_());
		ServerBossEvent bar = bossBar(wizard);
		assertTrue(bar.m_8324_().contains(world.player));
		// 110 damage leaving a bar of 0.5 matches the 220 that ContentTest checks for this type.
		wizard.m_6469_(world.level.m_269111_().mobAttack(world.player), 110);
		world.tick(1);
		assertEquals(0.5f, bar.m_142717_(), 0.01);
	}

	@Test
	void theWizardShootsItsTargetAndIgnoresPotions() {
		StandIn world = new StandIn();
		WizardGuardianEntity wizard = spawn(world, QuasaRexModEntities.WIZARD_GUARDIAN.get(), 0, 6);
		// Counted before the first shot so the later check sees only particles made since.
		int particles = world.level.particles.size();
		WizardShotEntity shot = firstShot(world, WizardShotEntity.class);
		assertSame(world.player, wizard.m_5448_());
		assertSame(wizard, shot.m_19749_());
		// sent at the player, give or take its spread
		Vec3 toTarget = world.player.m_20182_().m_82546_(shot.m_20182_()).m_82541_();
		// The normalised vectors may differ by under 0.5, far looser than GunTest's 0.01, to allow
		// for the wizard's spread.
		assertTrue(shot.m_20184_().m_82541_().m_82554_(toTarget) < 0.5);
		assertTrue(world.level.particles.size() > particles);
		float health = wizard.m_21223_();
		// Both sources use the same damage type and differ only in the direct entity, a thrown
		// potion or an effect cloud; neither changes health.
		assertFalse(wizard.m_6469_(world.level.m_269111_().source(DamageTypes.f_268433_, new ThrownPotion(EntityType.f_20486_, world.level), null), 10));
		assertFalse(wizard.m_6469_(world.level.m_269111_().source(DamageTypes.f_268433_, new AreaEffectCloud(EntityType.f_20476_, world.level), null), 10));
		assertEquals(health, wizard.m_21223_());
	}

	/** A player with the spell tome, enchanted at the level given, fires one magic shot. */
	private static StandIn castsAt(float pitch, int bombonomicon, int arcaneCombustion) {
		StandIn world = new StandIn();
		ItemStack tome = new ItemStack(QuasaRexModItems.SPELL_TOME.get());
		// A level of 0 leaves that enchantment off the tome.
		if (bombonomicon > 0)
			tome.m_41663_(QuasaRexModEnchantments.BOMBONOMICON.get(), bombonomicon);
		if (arcaneCombustion > 0)
			tome.m_41663_(QuasaRexModEnchantments.ARCANE_COMBUSTION.get(), arcaneCombustion);
		world.player.m_21008_(InteractionHand.MAIN_HAND, tome);
		world.player.m_146926_(pitch);
		return world;
	}

	@Test
	void spellsStrikeEntitiesAndLightTnt() {
		StandIn world = castsAt(12, 2, 0);
		ArmoredPigEntity pig = spawn(world, QuasaRexModEntities.ARMORED_PIG.get(), 0, 4);
		pig.m_21557_(true);
		world.player.f_8941_.useItem(world.player, world.level, world.player.m_21205_(), InteractionHand.MAIN_HAND);
		// Pitch 12 and a pig four blocks along z, as in GunTest; one use makes exactly one
		// MagicShotEntity.
		assertEquals(1, all(world, MagicShotEntity.class).size());
		world.tick(3);
		assertTrue(pig.m_21223_() < pig.m_21233_());
		assertEquals(3, world.level.explosions.get(0).radius());

		// A new world at pitch 0 with Arcane Combustion 1: the level shot reaches the TNT at
		// 0,1,5, and after three ticks the block is gone and one PrimedTnt exists.
		world = castsAt(0, 0, 1);
		BlockPos tnt = new BlockPos(0, 1, 5);
		world.level.m_7731_(tnt, Blocks.f_50077_.m_49966_(), 3);
		world.player.f_8941_.useItem(world.player, world.level, world.player.m_21205_(), InteractionHand.MAIN_HAND);
		world.tick(3);
		assertTrue(world.level.m_8055_(tnt).m_60795_());
		assertEquals(1, all(world, PrimedTnt.class).size());
	}

	/** Bolts called down by 30 Brewing Tempest 2 hits, each on a new armored pig, three to a striking hit. */
	private static int tempestBolts(boolean thundering) {
		StandIn world = castsAt(12, 0, 0);
		world.player.m_21205_().m_41663_(QuasaRexModEnchantments.BREWING_TEMPEST.get(), 2);
		// Rain is always set; only thunder depends on the argument.
		world.level.m_8606_(0, 6000, true, thundering);
		int bolts = 0;
		// Thirty hits at three bolts per striking hit give 90 when every hit strikes, which is the
		// thunder case; rain must give between 1 and 89.
		for (int hit = 0; hit < 30; hit++) {
			ArmoredPigEntity pig = spawn(world, QuasaRexModEntities.ARMORED_PIG.get(), 0, 4);
			pig.m_21557_(true);
			world.player.f_8941_.useItem(world.player, world.level, world.player.m_21205_(), InteractionHand.MAIN_HAND);
			world.tick(3);
			assertTrue(pig.m_21223_() < pig.m_21233_());
			pig.m_146870_();
			// the stand-in's bolts stay, and the next shot would hit them
			for (LightningBolt bolt : all(world, LightningBolt.class)) {
				bolt.m_146870_();
				bolts++;
			}
		}
		return bolts;
	}

	@Test
	void brewingTempestStrikesOnSomeHitsInRainAndOnEveryHitInThunder() {
		int rain = tempestBolts(false);
		assertTrue(rain > 0 && rain < 90);
		assertEquals(90, tempestBolts(true));
	}

	@Test
	void thePiglinShootsThePigStrikesAndTheTomeSparkles() {
		StandIn world = new StandIn();
		// A piglin eight blocks along x fires on its own within 60 ticks, and the shot's owner is
		// that piglin.
		PiglinGunnerGuardianEntity piglin = spawn(world, QuasaRexModEntities.PIGLIN_GUNNER_GUARDIAN.get(), 8, 0);
		assertSame(piglin, firstShot(world, BattleRifleShotEntity.class).m_19749_());

		world = new StandIn();
		// Each mob gets a new world so earlier ones cannot act; a pig two blocks away hurts the
		// player within five ticks.
		spawn(world, QuasaRexModEntities.ARMORED_PIG.get(), 0, 2);
		world.tick(5);
		assertTrue(world.player.m_21223_() < world.player.m_21233_());

		world = new StandIn();
		spawn(world, QuasaRexModEntities.TOME_2.get(), 0, 2);
		world.tick(21);
		assertFalse(world.level.particles.isEmpty());
	}

	@Test
	void spawnEggsSpawnTheirMobs() {
		StandIn world = new StandIn();
		List<Item> eggs = List.of(QuasaRexModItems.PIGLIN_GUNNER_GUARDIAN_SPAWN_EGG.get(), QuasaRexModItems.ARMORED_PIG_SPAWN_EGG.get(), QuasaRexModItems.WIZARD_GUARDIAN_SPAWN_EGG.get(),
				QuasaRexModItems.TOME_2_SPAWN_EGG.get());
		for (int i = 0; i < eggs.size(); i++) {
			ItemStack egg = new ItemStack(eggs.get(i));
			// Eggs are used at x 0, 4, 8 and 12 along z 8, on the blocks at y -1, so each mob
			// spawns in its own spot.
			world.player.f_8941_.useItemOn(world.player, world.level, egg, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(i * 4, 0, 8), Direction.UP, new BlockPos(i * 4, -1, 8), false));
		}
		assertEquals(1, all(world, PiglinGunnerGuardianEntity.class).size());
		assertEquals(1, all(world, ArmoredPigEntity.class).size());
		assertEquals(1, all(world, WizardGuardianEntity.class).size());
		assertEquals(1, all(world, Tome2Entity.class).size());
	}

	@Test
	void droppingTheTomePropRunsItsProcedureWithThePlayer() {
		StandIn world = new StandIn();
		world.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(QuasaRexModItems.TOME_PROP.get()));
		// Dropping the held tome prop, with false as the argument, runs its procedure, which shows
		// as m_213877_ turning true for the player.
		world.player.m_182294_(false);
		assertTrue(world.player.m_213877_());
	}
}
