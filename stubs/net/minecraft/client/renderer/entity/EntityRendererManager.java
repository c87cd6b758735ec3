// Stand-in for Minecraft 1.16.5 (host): the renderer of each entity type, and the two player renderers by skin type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
    /** renderers */
    private final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
    /** skinMap */
    private final Map<String, PlayerRenderer> field_178636_l = new HashMap<>();

    public EntityRendererManager() {
        this.field_178636_l.put("default", new PlayerRenderer(this, false));
        this.field_178636_l.put("slim", new PlayerRenderer(this, true));
    }

    /** register */
    public <T extends Entity> void func_229087_a_(EntityType<T> entityType, EntityRenderer<? super T> renderer) {
        this.field_78729_o.put(entityType, renderer);
    }

    /** getSkinMap */
    public Map<String, PlayerRenderer> func_178634_b() {
        return this.field_178636_l;
    }

    /** getRenderer: a player's by its skin type, else the one registered for the entity's type (null if none). */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        if (entity instanceof AbstractClientPlayerEntity) {
            PlayerRenderer renderer = this.field_178636_l.get(((AbstractClientPlayerEntity) entity).func_175154_l());
            return (EntityRenderer<? super T>) (renderer != null ? renderer : this.field_178636_l.get("default"));
        }
        if (!this.field_78729_o.containsKey(entity.func_200600_R())) {
            RenderingRegistry.loadEntityRenderers(this);
        }
        return (EntityRenderer<? super T>) this.field_78729_o.get(entity.func_200600_R());
    }

    /** renderEntityStatic: draws the entity with its renderer, moved to (x, y, z). */
    public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float rotationYaw, float partialTicks,
            MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        EntityRenderer<? super E> renderer = func_78713_a(entity);
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(x, y, z);
        renderer.func_225623_a_(entity, rotationYaw, partialTicks, matrixStack, buffer, packedLight);
        matrixStack.func_227865_b_();
    }
}
