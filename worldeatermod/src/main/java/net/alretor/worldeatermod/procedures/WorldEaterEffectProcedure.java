/*
 * Applies one point of damage from a "custom" DamageSource passed through m_19380_ to a living
 * entity, then adds two MobEffectInstances built with the arguments 60, 1, false, false.
 */
package net.alretor.worldeatermod.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WorldEaterEffectProcedure {
	public static void execute(Entity entity) {
		// Non-living entities pass this check but fail every instanceof test below, so nothing
		// happens to them.
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_6469_(new DamageSource("custom").m_19380_(), 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
	}
}
