/*
 * Declares every entity type the mod adds (four MONSTER-category types, twelve MISC-category types
 * and sixteen projectile types) and wires them into Forge's mod event bus. Each public constant
 * goes through register, which hands the deferred REGISTRY a lazy supplier, so the EntityType
 * itself is only built when Forge opens the entity-type registry. On common setup, the sixteen
 * non-projectile classes get their static init called on the main thread. The attribute-creation
 * event then pairs those same sixteen types with their attribute builders. The projectile types
 * appear only in the registry and in neither handler.
 */
package quasarex.init;

import quasarex.entity.ArmoredPigEntity;
import quasarex.entity.BattleRifleShot2Entity;
import quasarex.entity.BattleRifleShot3Entity;
import quasarex.entity.BattleRifleShotEntity;
import quasarex.entity.BellRoundShotEntity;
import quasarex.entity.BladeShotEntity;
import quasarex.entity.FlintlockShotEntity;
import quasarex.entity.HeavyRevolverShotEntity;
import quasarex.entity.LPistolShotEntity;
import quasarex.entity.MagicShotEntity;
import quasarex.entity.PiglinGunnerGuardianEntity;
import quasarex.entity.PistolShotEntity;
import quasarex.entity.RelicShotEntity;
import quasarex.entity.RevolverShotEntity;
import quasarex.entity.Rover1Entity;
import quasarex.entity.Rover2Entity;
import quasarex.entity.Rover3Entity;
import quasarex.entity.Shotgun2ShotEntity;
import quasarex.entity.ShotgunShotEntity;
import quasarex.entity.ThrowingStarShotEntity;
import quasarex.entity.Tome2Entity;
import quasarex.entity.Tractor1Entity;
import quasarex.entity.Tractor2Entity;
import quasarex.entity.Tractor3Entity;
import quasarex.entity.Van1Entity;
import quasarex.entity.Van2Entity;
import quasarex.entity.Van3Entity;
import quasarex.entity.Vantage1Entity;
import quasarex.entity.Vantage2Entity;
import quasarex.entity.Vantage3Entity;
import quasarex.entity.WizardGuardianEntity;
import quasarex.entity.WizardShotEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuasaRexModEntities {
	/**
	 * This field must stay above every constant, because static fields initialize top to bottom
	 * and each constant below calls register, which reads REGISTRY. Declared lower, it would still
	 * be null at that point and class initialization would fail. The namespace string becomes the
	 * first half of each id, e.g. lijms_expanse:rover_1.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "lijms_expanse");
	/**
	 * The builder chain runs during class initialization, but no EntityType is built yet, because
	 * register only captures the builder. MONSTER places the type in the hostile spawn category.
	 * setUpdateInterval(3) sends server updates every third tick, against every tick for the shots
	 * below. The extra m_20719_ call appears on this entry only.
	 */
	public static final RegistryObject<EntityType<PiglinGunnerGuardianEntity>> PIGLIN_GUNNER_GUARDIAN = register("piglin_gunner_guardian",
			EntityType.Builder.<PiglinGunnerGuardianEntity>m_20704_(PiglinGunnerGuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PiglinGunnerGuardianEntity::new)
					.m_20719_().m_20699_(0.8f, 2.8f));
	/**
	 * The configuration matches the guardian's except for the missing m_20719_ call and the float
	 * pair passed to m_20699_, here 0.9f twice.
	 */
	public static final RegistryObject<EntityType<ArmoredPigEntity>> ARMORED_PIG = register("armored_pig",
			EntityType.Builder.<ArmoredPigEntity>m_20704_(ArmoredPigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ArmoredPigEntity::new)
					.m_20699_(0.9f, 0.9f));
	/**
	 * The twelve MISC entries from here down to VAN_3 share identical settings within each
	 * numbered trio; only the class, id and float pair change. Rovers and vans pass 1.9f/1.9f,
	 * vantages pass 1.9f/1.1f and tractors pass 1.5f/1.1f. Editing one member of a trio without
	 * the other two makes that tier diverge.
	 */
	public static final RegistryObject<EntityType<Rover1Entity>> ROVER_1 = register("rover_1",
			EntityType.Builder.<Rover1Entity>m_20704_(Rover1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Rover1Entity::new)
					.m_20699_(1.9f, 1.9f));
	public static final RegistryObject<EntityType<Rover2Entity>> ROVER_2 = register("rover_2",
			EntityType.Builder.<Rover2Entity>m_20704_(Rover2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Rover2Entity::new)
					.m_20699_(1.9f, 1.9f));
	public static final RegistryObject<EntityType<Rover3Entity>> ROVER_3 = register("rover_3",
			EntityType.Builder.<Rover3Entity>m_20704_(Rover3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Rover3Entity::new)
					.m_20699_(1.9f, 1.9f));
	/**
	 * The vantage trio keeps the rover settings but passes 1.1f as the second float.
	 */
	public static final RegistryObject<EntityType<Vantage1Entity>> VANTAGE_1 = register("vantage_1",
			EntityType.Builder.<Vantage1Entity>m_20704_(Vantage1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Vantage1Entity::new)
					.m_20699_(1.9f, 1.1f));
	public static final RegistryObject<EntityType<Vantage2Entity>> VANTAGE_2 = register("vantage_2",
			EntityType.Builder.<Vantage2Entity>m_20704_(Vantage2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Vantage2Entity::new)
					.m_20699_(1.9f, 1.1f));
	public static final RegistryObject<EntityType<Vantage3Entity>> VANTAGE_3 = register("vantage_3",
			EntityType.Builder.<Vantage3Entity>m_20704_(Vantage3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Vantage3Entity::new)
					.m_20699_(1.9f, 1.1f));
	/**
	 * The tractor trio is the only group whose first float is 1.5f rather than 1.9f.
	 */
	public static final RegistryObject<EntityType<Tractor1Entity>> TRACTOR_1 = register("tractor_1",
			EntityType.Builder.<Tractor1Entity>m_20704_(Tractor1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Tractor1Entity::new)
					.m_20699_(1.5f, 1.1f));
	public static final RegistryObject<EntityType<Tractor2Entity>> TRACTOR_2 = register("tractor_2",
			EntityType.Builder.<Tractor2Entity>m_20704_(Tractor2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Tractor2Entity::new)
					.m_20699_(1.5f, 1.1f));
	public static final RegistryObject<EntityType<Tractor3Entity>> TRACTOR_3 = register("tractor_3",
			EntityType.Builder.<Tractor3Entity>m_20704_(Tractor3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Tractor3Entity::new)
					.m_20699_(1.5f, 1.1f));
	public static final RegistryObject<EntityType<Van1Entity>> VAN_1 = register("van_1",
			EntityType.Builder.<Van1Entity>m_20704_(Van1Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Van1Entity::new)
					.m_20699_(1.9f, 1.9f));
	public static final RegistryObject<EntityType<Van2Entity>> VAN_2 = register("van_2",
			EntityType.Builder.<Van2Entity>m_20704_(Van2Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Van2Entity::new)
					.m_20699_(1.9f, 1.9f));
	public static final RegistryObject<EntityType<Van3Entity>> VAN_3 = register("van_3",
			EntityType.Builder.<Van3Entity>m_20704_(Van3Entity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Van3Entity::new)
					.m_20699_(1.9f, 1.9f));
	/**
	 * The wizard guardian and TOME_2 are configured identically, with a MONSTER category and
	 * floats of 0.6f and 1.8f. Only the line wrapping differs.
	 */
	public static final RegistryObject<EntityType<WizardGuardianEntity>> WIZARD_GUARDIAN = register("wizard_guardian",
			EntityType.Builder.<WizardGuardianEntity>m_20704_(WizardGuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WizardGuardianEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Tome2Entity>> TOME_2 = register("tome_2",
			EntityType.Builder.<Tome2Entity>m_20704_(Tome2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(Tome2Entity::new)
					.m_20699_(0.6f, 1.8f));
	/**
	 * The sixteen projectile entries call the builder setters in a different order from the mobs.
	 * Each setter only records a value on the builder, so the order does not change the built
	 * type. setUpdateInterval(1) sends a fast-moving shot's state to clients every tick instead of
	 * every third tick. All sixteen pass 0.5f for both floats.
	 */
	public static final RegistryObject<EntityType<PistolShotEntity>> PISTOL_SHOT = register("projectile_pistol_shot",
			EntityType.Builder.<PistolShotEntity>m_20704_(PistolShotEntity::new, MobCategory.MISC).setCustomClientFactory(PistolShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RevolverShotEntity>> REVOLVER_SHOT = register("projectile_revolver_shot",
			EntityType.Builder.<RevolverShotEntity>m_20704_(RevolverShotEntity::new, MobCategory.MISC).setCustomClientFactory(RevolverShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Only the wrapping differs here. The settings are the same as every other projectile entry.
	 */
	public static final RegistryObject<EntityType<HeavyRevolverShotEntity>> HEAVY_REVOLVER_SHOT = register("projectile_heavy_revolver_shot", EntityType.Builder
			.<HeavyRevolverShotEntity>m_20704_(HeavyRevolverShotEntity::new, MobCategory.MISC).setCustomClientFactory(HeavyRevolverShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BladeShotEntity>> BLADE_SHOT = register("projectile_blade_shot",
			EntityType.Builder.<BladeShotEntity>m_20704_(BladeShotEntity::new, MobCategory.MISC).setCustomClientFactory(BladeShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LPistolShotEntity>> L_PISTOL_SHOT = register("projectile_l_pistol_shot",
			EntityType.Builder.<LPistolShotEntity>m_20704_(LPistolShotEntity::new, MobCategory.MISC).setCustomClientFactory(LPistolShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BattleRifleShotEntity>> BATTLE_RIFLE_SHOT = register("projectile_battle_rifle_shot",
			EntityType.Builder.<BattleRifleShotEntity>m_20704_(BattleRifleShotEntity::new, MobCategory.MISC).setCustomClientFactory(BattleRifleShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * BATTLE_RIFLE_SHOT_2 and _3 are separate types with their own ids and classes, even though
	 * they share the base rifle shot's settings.
	 */
	public static final RegistryObject<EntityType<BattleRifleShot2Entity>> BATTLE_RIFLE_SHOT_2 = register("projectile_battle_rifle_shot_2", EntityType.Builder
			.<BattleRifleShot2Entity>m_20704_(BattleRifleShot2Entity::new, MobCategory.MISC).setCustomClientFactory(BattleRifleShot2Entity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BattleRifleShot3Entity>> BATTLE_RIFLE_SHOT_3 = register("projectile_battle_rifle_shot_3", EntityType.Builder
			.<BattleRifleShot3Entity>m_20704_(BattleRifleShot3Entity::new, MobCategory.MISC).setCustomClientFactory(BattleRifleShot3Entity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BellRoundShotEntity>> BELL_ROUND_SHOT = register("projectile_bell_round_shot",
			EntityType.Builder.<BellRoundShotEntity>m_20704_(BellRoundShotEntity::new, MobCategory.MISC).setCustomClientFactory(BellRoundShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FlintlockShotEntity>> FLINTLOCK_SHOT = register("projectile_flintlock_shot",
			EntityType.Builder.<FlintlockShotEntity>m_20704_(FlintlockShotEntity::new, MobCategory.MISC).setCustomClientFactory(FlintlockShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ShotgunShotEntity>> SHOTGUN_SHOT = register("projectile_shotgun_shot",
			EntityType.Builder.<ShotgunShotEntity>m_20704_(ShotgunShotEntity::new, MobCategory.MISC).setCustomClientFactory(ShotgunShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RelicShotEntity>> RELIC_SHOT = register("projectile_relic_shot",
			EntityType.Builder.<RelicShotEntity>m_20704_(RelicShotEntity::new, MobCategory.MISC).setCustomClientFactory(RelicShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Shotgun2ShotEntity>> SHOTGUN_2_SHOT = register("projectile_shotgun_2_shot",
			EntityType.Builder.<Shotgun2ShotEntity>m_20704_(Shotgun2ShotEntity::new, MobCategory.MISC).setCustomClientFactory(Shotgun2ShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThrowingStarShotEntity>> THROWING_STAR_SHOT = register("projectile_throwing_star_shot", EntityType.Builder
			.<ThrowingStarShotEntity>m_20704_(ThrowingStarShotEntity::new, MobCategory.MISC).setCustomClientFactory(ThrowingStarShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
			.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MagicShotEntity>> MAGIC_SHOT = register("projectile_magic_shot",
			EntityType.Builder.<MagicShotEntity>m_20704_(MagicShotEntity::new, MobCategory.MISC).setCustomClientFactory(MagicShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * WIZARD_SHOT is the last constant. Any type added after it still goes through register, and
	 * it initializes after REGISTRY as long as it stays below that field.
	 */
	public static final RegistryObject<EntityType<WizardShotEntity>> WIZARD_SHOT = register("projectile_wizard_shot",
			EntityType.Builder.<WizardShotEntity>m_20704_(WizardShotEntity::new, MobCategory.MISC).setCustomClientFactory(WizardShotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * The generic T ties the builder's entity class to the returned RegistryObject, so, for
	 * example, ROVER_1.get() yields EntityType<Rover1Entity> without a cast. registryname is used
	 * twice: once as the registry path and once for m_20712_. Registering the same name twice
	 * makes DeferredRegister throw IllegalArgumentException while the class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda defers m_20712_ until Forge fires the entity-type registration. Building the
		// type eagerly here would happen before the registry is open. Until that event has run,
		// get() on the returned object throws because it holds no value.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup fires once, after registration, so every RegistryObject above is already filled
	 * when this runs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Setup handlers can run in parallel with other mods. enqueueWork defers the lambda to run
		// on the main thread afterwards, so the sixteen init calls do not race with other mods'
		// setup work.
		event.enqueueWork(() -> {
			// The calls follow the declaration order of the sixteen non-projectile constants. No
			// projectile class gets an init call here.
			PiglinGunnerGuardianEntity.init();
			ArmoredPigEntity.init();
			Rover1Entity.init();
			Rover2Entity.init();
			Rover3Entity.init();
			Vantage1Entity.init();
			Vantage2Entity.init();
			Vantage3Entity.init();
			Tractor1Entity.init();
			Tractor2Entity.init();
			Tractor3Entity.init();
			Van1Entity.init();
			Van2Entity.init();
			Van3Entity.init();
			WizardGuardianEntity.init();
			Tome2Entity.init();
		});
	}

	/**
	 * Forge fires this event after the registries are filled, so each .get() below returns a built
	 * EntityType. The same get() made in a static initializer would throw. Each put maps one type
	 * to the result of m_22265_ on that class's attribute builder.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The guardian's builder comes from m_32166_, while the other fifteen entries call
		// createAttributes.
		event.put(PIGLIN_GUNNER_GUARDIAN.get(), PiglinGunnerGuardianEntity.m_32166_().m_22265_());
		event.put(ARMORED_PIG.get(), ArmoredPigEntity.createAttributes().m_22265_());
		event.put(ROVER_1.get(), Rover1Entity.createAttributes().m_22265_());
		event.put(ROVER_2.get(), Rover2Entity.createAttributes().m_22265_());
		event.put(ROVER_3.get(), Rover3Entity.createAttributes().m_22265_());
		event.put(VANTAGE_1.get(), Vantage1Entity.createAttributes().m_22265_());
		event.put(VANTAGE_2.get(), Vantage2Entity.createAttributes().m_22265_());
		event.put(VANTAGE_3.get(), Vantage3Entity.createAttributes().m_22265_());
		event.put(TRACTOR_1.get(), Tractor1Entity.createAttributes().m_22265_());
		event.put(TRACTOR_2.get(), Tractor2Entity.createAttributes().m_22265_());
		event.put(TRACTOR_3.get(), Tractor3Entity.createAttributes().m_22265_());
		event.put(VAN_1.get(), Van1Entity.createAttributes().m_22265_());
		event.put(VAN_2.get(), Van2Entity.createAttributes().m_22265_());
		event.put(VAN_3.get(), Van3Entity.createAttributes().m_22265_());
		event.put(WIZARD_GUARDIAN.get(), WizardGuardianEntity.createAttributes().m_22265_());
		// This list covers the same sixteen types, in the same order, as the init calls above.
		// Nothing in this class checks that the two lists stay in sync, so a type added to one and
		// not the other goes unnoticed here.
		event.put(TOME_2.get(), Tome2Entity.createAttributes().m_22265_());
	}
}
