/*
 * Defines four boolean game rules in the UPDATES category, each built from
 * GameRules.BooleanValue.m_46250_(true), for other code to read by key.
 */
package net.alretor.worldeatermod.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorldeaterModGameRules {

	/**
	 * Checked first in WorldEaterSpreadProcedure.execute; when it is on, each call schedules a
	 * delayed replacement of the block at the call's position.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DO_WORLD_EATER_DECAY = GameRules.m_46189_("doWorldEaterDecay", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));

	/**
	 * Gates the six neighbour conversions in WorldEaterSpreadProcedure.execute, independently of
	 * the decay rule above.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> DO_WORLD_EATER_SPREAD = GameRules.m_46189_("do_world_eater_spread", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));

	public static final GameRules.Key<GameRules.BooleanValue> DO_WORLD_EATER_EATER_DECAY = GameRules.m_46189_("do_world_eater_eater_decay", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));

	public static final GameRules.Key<GameRules.BooleanValue> DO_WORLD_EATER_EATER_SPREAD = GameRules.m_46189_("doWorldEaterEaterSpread", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));

}
