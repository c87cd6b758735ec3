package bf.profile;

import bf.player.PlayerData;
import bf.store.BaseMenuScreen;
import cloud.torvatec.CloudDataType;
import cloud.torvatec.DataRequestPacket;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.ITextComponent;

/**
 * The frame of a player's profile pages: the profile of the named player (earned achievement ids
 * and punishments, from the player's PlayerData, which the cloud is asked to fill on opening) and
 * tabs between its pages. Closing goes back to the screen it was opened from.
 */
public abstract class ProfileScreen extends BaseMenuScreen {
	private final Screen fallbackScreen;
	private final String playerName;
	protected final PlayerData profile;

	public ProfileScreen(Screen fallbackScreen, String playerName, ITextComponent title) {
		super(title, I18n.func_135052_a("bf.menu.button.nav.text.profile"));
		this.fallbackScreen = fallbackScreen;
		this.playerName = playerName;
		this.profile = PlayerData.get(playerName);
		DataRequestPacket.sendClient(CloudDataType.PLAYER_DATA, playerName);
		DataRequestPacket.sendClient(CloudDataType.PLAYER_PUNISHMENTS, playerName);
		this.initMenu();
	}

	@Override
	public void initWidgets() {
		super.initWidgets();
		int tabY = this.contentTop + 4;
		this.addWidget(new NavButton(this.field_230708_k_ / 2 - 70, tabY, I18n.func_135052_a("bf.profile.achievements.title"),
				this instanceof AchievementsScreen, () -> new AchievementsScreen(this.fallbackScreen, this.playerName)));
		this.addWidget(new NavButton(this.field_230708_k_ / 2, tabY, I18n.func_135052_a("bf.profile.punishments.title"),
				this instanceof PunishmentsScreen, () -> new PunishmentsScreen(this.fallbackScreen, this.playerName)));
	}

	@Override
	public void func_231175_as__() {
		this.field_230706_i_.func_147108_a(this.fallbackScreen);
	}
}
