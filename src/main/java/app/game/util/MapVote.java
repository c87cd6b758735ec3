/*
 * Holds one option of a map vote and saves it to, and loads it from, a tag compound. The count is
 * stored beside the voter list, and addVote raises both together.
 */
package app.game.util;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

/**
 * One option of a map vote: the map and the ids of the players who voted for it.
 */
public class MapVote {

    private final String mapName;
    /**
     * Kept apart from voters, so a loaded count can differ from the number of voters loaded.
     */
    private int voteCount;
    private final ArrayList<String> voters;

    public MapVote(String mapName, int voteCount, ArrayList<String> voters) {
        this.mapName = mapName;
        this.voteCount = voteCount;
        this.voters = voters;
    }

    public String getMapName() {
        return this.mapName;
    }

    public Integer getVoteCount() {
        return this.voteCount;
    }

    public void addVote(String voter) {
        this.voters.add(voter);
        this.voteCount++;
    }

    public void write(FDSTagCompound tag) {
        tag.setString("mapName", this.mapName);
        tag.setInteger("voteCount", this.voteCount);
        tag.setStringArrayList("voters", new ArrayList<>(this.voters));
    }

    public static MapVote read(FDSTagCompound tag) {
        // A tag without voters loads an empty list, while the count still comes from voteCount.
        ArrayList<String> voters = tag.hasTag("voters") ? tag.getStringArrayList("voters") : new ArrayList<String>();
        return new MapVote(tag.getString("mapName"), tag.getInteger("voteCount"), new ArrayList<>(voters));
    }
}
