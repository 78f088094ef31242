/*
 * Searches the view model's eventState for the first event whose id matches the target. It
 * replaces that event with a copy whose likes, dislikes and userVote reflect the toggle, then
 * passes the copy to updateEvent. If no id matches, nothing changes and updateEvent is not called.
 */
package app.feedback

/**
 * Toggles the like (switchId 0) or dislike vote of [target] in [store].
 */
public class ItemToggleLambda(store: StudentEventViewModel, target: StudentEvent, switchId: Int) : Function0<Unit> {

	@JvmField public val switchId: Int = switchId
	@JvmField public val store: StudentEventViewModel = store
	@JvmField public val target: StudentEvent = target

	public override fun invoke() {
		val other = this.target
		val first = this.store.eventState
		val someLambda = first.listIterator()
		var limit = 0
		while (true) {
			if (!someLambda.hasNext()) {
				limit = -1
				break
			}
			if (someLambda.next().id == other.id) {
				break
			}
			limit++
		}
		if (limit >= 0) {
			val something = first[limit]
			if (this.switchId == 0) {
				first[limit] = if (something.userVote == 1) {
					something.copy(likes = something.likes - 1, userVote = 0)
				} else {
					// Switching from a dislike moves the vote: likes 4, dislikes 2, userVote -1
					// becomes likes 5, dislikes 1, userVote 1. Liking again at userVote 1 returns
					// likes to 4 and userVote to 0.
					something.copy(likes = something.likes + 1, dislikes = if (something.userVote == -1) something.dislikes - 1 else something.dislikes, userVote = 1)
				}
			} else {
				first[limit] = if (something.userVote == -1) {
					something.copy(dislikes = something.dislikes - 1, userVote = 0)
				} else {
					something.copy(likes = if (something.userVote == 1) something.likes - 1 else something.likes, dislikes = something.dislikes + 1, userVote = -1)
				}
			}
			this.store.updateEvent(first[limit])
		}
		return
	}
}
